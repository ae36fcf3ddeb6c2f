package pir.odole.game;

/**
 * A module that the others name only as a field type.
 */
public class menu {
}
