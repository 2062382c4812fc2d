// Compile-only stand-in for the unidentified result type ResultCallback hands on.
package unnamed;

public class ResultData {
}
