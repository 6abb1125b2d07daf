// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the internal name: a thin subtype of f6.ActivityHost.
package internal;

public final class ActivityHost extends f6.ActivityHost {
    public ActivityHost(Object element) {
        super(element);
    }
}
