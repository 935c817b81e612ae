package app.lessons.dialog

/** Games read per PbnError category (0 OK, 1 end of input, 2 error) and in all. */
class ErrorCounts {
    val counts = IntArray(3)
    var total = 0
}
