// Stand-in for the B4A runtime's IME (keyboard) object: only its type is used.
package anywheresoftware.b4a.objects;

public class IME {
}
