/*
 * Joins ReportDispatcher and ValueSink into one type, adding no members.
 */
package app.api;

import app.functions.ValueSink;

public interface RemoteReportSink extends ReportDispatcher, ValueSink {}
