/*
 * Stand-in for the Nordalia TargetAct push SDK (com.nordalia.targetact.client), which no registry
 * here serves: the checked exception its initialize methods declare.
 */
package com.nordalia.targetact.client;

public class CompanyIdNotInManifestException extends Exception {

    public CompanyIdNotInManifestException(String message) {
        super(message);
    }
}
