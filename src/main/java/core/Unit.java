package core;

/** The name the code gives kotlin.Unit; INSTANCE is Kotlin's own instance. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
