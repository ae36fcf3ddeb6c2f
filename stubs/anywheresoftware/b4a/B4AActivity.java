// Stand-in for the B4A core library: the mark of a generated activity.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
