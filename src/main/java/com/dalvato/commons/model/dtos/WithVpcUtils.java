package com.dalvato.commons.model.dtos;

import com.dalvato.commons.model.WithVdcProviderId;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class WithVpcUtils
{

    public static String getVpcId(final Collection<WithVdcProviderId> ids)
    {
        Set<String> vpcids = ids.stream()
            .filter(Objects::nonNull) // Filter out null elements
            .map(WithVdcProviderId::getVdcProviderId) // Translate to elements' string value
            .filter(id -> id != null && id.length() != 0) // Filter out null or empty strings
            .collect(Collectors.toSet()); // Collect distinct values
        return vpcids.isEmpty() ? null : vpcids.iterator().next();
    }
}
