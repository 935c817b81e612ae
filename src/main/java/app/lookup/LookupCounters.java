/*
 * Three independent public int counters, each starting at zero; the class has no methods.
 */
package app.lookup;

public final class LookupCounters {

    public int firstCount = 0;
    public int secondCount = 0;
    public int thirdCount = 0;
}
