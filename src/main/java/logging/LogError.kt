package logging

/** The app's error log line (ErrorLogger.logError), under the name the lesson screens import. */
fun logError(message: String) = app.log.ErrorLogger.logError(message)
