/*
 * Empty final class with no members, holding no state or behavior.
 */
package uk.co.torrevik.onexp.app;

public final class OneXpApplication_ComponentTreeDeps {
}
