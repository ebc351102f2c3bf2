// Stand-in for a Guava AbstractFuture internal (its state, listener or waiter node); only its type
// is used.
package future;

public class WaiterNode {
}
