/* Stand-in of the licence library of the maker, which can't be had here: the base of a serial and key pair check. */
package jp.co.cydelix.tcpauth;

public class CheckSNPair {
}
