// Stand-in for kotlin.jvm.internal.Ref.ObjectRef: a captured variable in element.
package f6;

public class ActivityHost {
    public Object element;

    public ActivityHost(Object element) {
        this.element = element;
    }
}
