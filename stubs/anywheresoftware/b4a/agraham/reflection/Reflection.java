// Stand-in for the B4A Reflection library: calls a method of Target with one argument of a named type.
package anywheresoftware.b4a.agraham.reflection;

/**
 * Only public methods are found here, through getMethod.
 */
public class Reflection {
    public Object Target;

    /** type is a class name; java.lang.int and java.lang.boolean mean the primitive. */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> c;
        Object value;
        switch (type) {
            case "java.lang.int": c = int.class; value = Integer.parseInt(arg); break;
            case "java.lang.boolean": c = boolean.class; value = Boolean.parseBoolean(arg); break;
            default: c = Class.forName(type); value = arg;
        }
        return Target.getClass().getMethod(method, c).invoke(Target, value);
    }
}
