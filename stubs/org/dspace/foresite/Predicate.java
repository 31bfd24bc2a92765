// Stand-in for the predicate class that ConvertRDF imports: only what it calls, a namespace and a name.
package org.dspace.foresite;

public class Predicate {

	private final String namespace;
	private final String name;

	public Predicate(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}
}
