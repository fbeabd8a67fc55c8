// Stand-in for androidx.activity's ActivityResultLauncher (activity 1.2+, newer than this build's AndroidX): only its name.
package androidx.activity.result;

/**
 * PictureSelector's forResult has an overload taking this type, which the app never calls; javac
 * needs the type to choose forResult(int).
 */
public abstract class ActivityResultLauncher<I> {
}
