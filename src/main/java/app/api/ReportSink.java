/*
 * Joins ReportChannel and Observer into one type, adding no members.
 */
package app.api;

import app.base.Observer;

public interface ReportSink extends ReportChannel, Observer {}
