package data;

/** The data that a ResultProvider's task delivers. */
public interface ResultData {
}
