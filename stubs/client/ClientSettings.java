// Stand-in for Google Play services' internal ClientSettings (play-services-base); only its type is
// used.
package client;

public class ClientSettings {
}
