// Stand-in for Google Play services' internal ConnectionCallbacks (play-services-base); only its
// type is used.
package connection;

public interface ConnectionCallbacks {
}
