// Stand-in for the OAI-ORE Foresite predicate: only what ConvertRDF calls, a namespace and a name.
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
