package com.quamelio.bridgetutor

/** A spinner entry: the text shown (toString, which ArrayAdapter displays) and the enum value it stands for. */
data class EnumTextItem<T>(val text: String, val value: T) {
    /** The shown text under the name the spinner listeners use. */
    val label: String get() = text

    override fun toString(): String = text
}
