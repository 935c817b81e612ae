/*
 * Runs a two-step resumable routine that emits one null into the owner's sink: j builds a fresh
 * instance through l with the given completion, then drives it with o, whose state field records
 * whether the emit has started.
 */
package app.nav

class FlowCollector(val owner: Trick, completion: na.d_2<Any?>?) : pa.h_2(2, completion), va.e_2 {

    var state = 0

    override fun l(value: Any?, completion: na.d_2<*>): na.d_2<*> {
        return FlowCollector(owner, completion as na.d_2<Any?>)
    }

    override fun j(value: Any?, completion: Any?): Any? {
        return (l(value, completion as na.d_2<Any?>) as FlowCollector).o(ja.l_2.a)
    }

    override fun o(result: Any?): Any? {
        val suspended = oa.a_2.COROUTINE_SUSPENDED
        val self = this
        when (self.state) {
            0 -> {
                val sink = self.owner.sink
                // State moves to 1 before emitting, so a later call to o after suspension returns
                // without emitting a second time.
                self.state = 1
                if (sink.emit(null, self) == suspended) {
                    return suspended
                }
            }
            1 -> {
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return ja.l_2.a
    }

}
