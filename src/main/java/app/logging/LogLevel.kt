package app.logging

/** Log levels in rising order; Logger writes INFO and above to its file. */
enum class LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}
