package coroutines;

/** kotlinx.coroutines.Dispatchers (see fb.Dispatchers). */
public class Dispatchers extends fb.Dispatchers {
}
