// Stand-in for the B4A runtime: receives the result of startActivityForResult.
package anywheresoftware.b4a;

public interface IOnActivityResult {
    void ResultArrived(int resultCode, android.content.Intent intent);
}
