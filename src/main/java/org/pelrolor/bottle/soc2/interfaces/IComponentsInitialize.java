package org.pelrolor.bottle.soc2.interfaces;

/**
 * AbstractConfiguration calls this after setContentView, once findViewById can find the views.
 */
public interface IComponentsInitialize {

	/**
	 * Initialize activity's components  
	 */
	void initComponents();
}
