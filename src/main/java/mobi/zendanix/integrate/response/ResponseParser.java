/*
 * Contract turning a raw response string into a parsed T.
 */
package mobi.zendanix.integrate.response;

public interface ResponseParser<T> {

	public T parse(String response);

}
