// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served).
package androidx.databinding;

/**
 * Marker for binding adapters' component; no layout here uses one, so it has no members.
 */
public interface DataBindingComponent {
}
