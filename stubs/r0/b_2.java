// Stand-in for the ad service: the initialisation status.
package r0;

public class b_2 {}
