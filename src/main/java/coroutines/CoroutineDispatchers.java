package coroutines;

/** kotlinx.coroutines.Dispatchers (see fb.Dispatchers). */
public class CoroutineDispatchers extends fb.Dispatchers {
}
