// Stand-in for the ad SDK's response handler: c hands the response and the request to the result.
package d6;

public class f91 {
    public static void c(jk1 response, ck1 request, r51 result) {
        result.a(response, request);
    }
}
