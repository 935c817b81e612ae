package app.db;

/** A block from cursor to row (a Kotlin Function1 lambda), as CursorMapper takes it. */
public interface g_2 extends cb.c_2 {
}
