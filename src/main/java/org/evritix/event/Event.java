/*
 * Base event passed to the client handler by call; handlers may mark it canceled.
 */
package org.evritix.event;

import org.evritix.Client;

public class Event {

	public boolean canceled;

	public void cancel() {
		canceled = true;
	}

	public void call() {
		Client.onEvent(this);
	}
}
