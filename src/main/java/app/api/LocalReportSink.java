/*
 * Joins ReportDispatcher and LambdaFunction into one type, adding no members.
 */
package app.api;

import app.functions.LambdaFunction;

public interface LocalReportSink extends ReportDispatcher, LambdaFunction {}
