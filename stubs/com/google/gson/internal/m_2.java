package com.google.gson.internal;

import java.util.LinkedHashMap;

/* Stand-in for gson's insertion-ordered map (LinkedTreeMap, final in the library) under its shortened name. */
public final class m_2 extends LinkedHashMap {
}
