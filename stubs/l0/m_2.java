// Stand-in for the ad service: a load error.
package l0;

public class m_2 {}
