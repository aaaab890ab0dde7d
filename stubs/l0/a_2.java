// Stand-in for the ad service: an ad error.
package l0;

public class a_2 {}
