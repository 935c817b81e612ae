package app.model;

/** A one-argument function (java.util.function.Function) under the name the files use. */
public interface ValueFunction extends java.util.function.Function {
}
