// Stand-in for the PROV vocabulary class that ConvertRDF imports: only what it calls.
package org.dataone.vocabulary;

import java.net.URISyntaxException;

import org.dspace.foresite.Predicate;

public class PROV {

	private static final String namespace = "http://www.w3.org/ns/prov#";

	public static Predicate predicate(String localName) throws IllegalArgumentException, URISyntaxException {
		return new Predicate(namespace, localName);
	}
}
