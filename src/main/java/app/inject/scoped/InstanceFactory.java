/*
 * InstanceSource subtype that CachedProvider takes as its factory.
 */
package app.inject.scoped;

import app.inject.InstanceSource;

public interface InstanceFactory extends InstanceSource {}
