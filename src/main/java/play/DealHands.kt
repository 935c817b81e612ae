package play

import app.bridge.bidding.Seat

/** The four hands of a deal (card ordinals), by seat. */
class DealHands(val south: List<Int>, val west: List<Int>, val north: List<Int>, val east: List<Int>) {
    fun hand(seat: Seat): List<Int> = when (seat) {
        Seat.SOUTH -> south
        Seat.WEST -> west
        Seat.NORTH -> north
        Seat.EAST -> east
    }
}
