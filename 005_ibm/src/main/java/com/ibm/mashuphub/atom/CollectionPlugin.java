package com.ibm.mashuphub.atom;

import java.io.IOException;

/**
 * A collection published through the Atom provider. Each call gets a context to read the request
 * from and to answer through.
 */
public interface CollectionPlugin {

	public CollectionMetaInfo getMetaInfo();

	public void find(FindContext context) throws CollectionPluginException;

	public void findById(FindByIdContext context) throws CollectionPluginException;

	public void create(CreateContext context) throws CollectionPluginException;

	public void update(UpdateContext context) throws CollectionPluginException;

	public void delete(DeleteContext context) throws CollectionPluginException;

	public void download(DownloadContext context) throws IOException, CollectionPluginException;
}
