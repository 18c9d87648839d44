// Stand-in for stringcare's ready listener (obfuscated pj.a_2): a() runs once SC.a is set.
package pj;

public interface a_2 {
    void a();
}
