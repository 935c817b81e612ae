package app.lessons.dialog

/** Games read per ImportResult category (0 OK, 1 warning, 2 error, 3 unreadable input) and in all. */
class ErrorCounts {
    val counts = IntArray(4)
    var total = 0
}
