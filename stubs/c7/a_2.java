package c7;

/* Stand-in for a Play services internal (API manager and call telemetry) that the merged library code in app.bridge.ResultTask names; only the members it uses. */
public class a_2 {
}
