// Compile-only stand-in for the download manager library's link-info listener (info.InfoListener); see info.InfoFetcher.
package info;

public interface InfoListener {
    void onError();
}
