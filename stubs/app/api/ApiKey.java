package app.api;

/* Stand-in for the Play services API key internal that the merged library code in app.billing.ExportWriter names (a client's key in ApiManager.clients). */
public class ApiKey {
}
