// Stand-in for the B4A runtime's Button, a Label that can be pressed.
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends LabelWrapper {
}
