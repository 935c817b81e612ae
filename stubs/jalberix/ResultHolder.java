package jalberix;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public class ResultHolder {
    public AuctionState listener;
    private Object result;

    public Object getResult() { return result; }

    public void setResult(Object status, Object result) { this.result = result; }
}
