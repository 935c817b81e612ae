package config

import app.util.ParserConfig

/** The PBN version written and accepted; the same setting as [ParserConfig.mode]. */
object PbnConfig {
    var outputMode: Int
        get() = ParserConfig.mode
        set(value) {
            ParserConfig.mode = value
        }
}
