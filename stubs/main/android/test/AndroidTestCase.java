// Stand-in for the platform's android.test.AndroidTestCase, which no served jar holds in
// working form: nothing but the class that SaxXmlTest extends.
package android.test;

import junit.framework.TestCase;

/**
 * Empty here, while the platform class provides getContext and setContext.
 */
public class AndroidTestCase extends TestCase {
}
