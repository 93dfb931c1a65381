/*
 * Holds a container's id, name and rack type name as Strings; only the name can be read back here,
 * while id and rack type name have setters alone.
 */
package com.mivinex.parentapp.CreateTest.Model;

/**
 * A topic (or chapter) of the weekly test info.
 */
public class WeeklYTestInfoTopicModel {

    private String containerId;
    private String containerName;
    private String rackTypeName;

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }

    public void setRackTypeName(String rackTypeName) {
        this.rackTypeName = rackTypeName;
    }
}
