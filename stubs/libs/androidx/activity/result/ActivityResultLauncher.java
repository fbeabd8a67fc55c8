// Stand-in for androidx.activity 1.2's ActivityResultLauncher, so that javac can tell PictureSelector's
// forResult(int) from its forResult(ActivityResultLauncher) overload; the app never launches one. (The real
// androidx.activity 1.2 brings resources that Debian's aapt can't compile, and a lifecycle the rest can't use.)
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {

    public abstract void launch(I input);
}
