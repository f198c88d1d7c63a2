<?xml version="1.0" encoding="UTF-8"?>
<!--
  Maps the mashup editor's model to the engine's flow model (MASHUP, see MFlow). Editor model:

  <flow:flow xmlns:flow="http://ibm.com/mashuphub" action="Store">
    <flow:var name="q" prompt="Search for">default</flow:var>          request parameter $q
    <flow:source id="a" type="url|string" freshness="600">                a feed (url is the default)
      <flow:param position="0">http://host/feed?x=$q</flow:param>        its URL, or the inline XML
      <flow:param position="1" name="n">v</flow:param>                   query parameters (URL-encoded
    </flow:source>                                                        by MashupObject.translateModel)
    <flow:merge id="m"><flow:input ref="a"/><flow:input ref="b"/></flow:merge>
    <flow:sort id="s" input="m" dir="DESC"/>
    <flow:output input="s" mimetype="application/xml"/>
  </flow:flow>

  Every operator's alias and sequence is $id; a sort passes on the sequence of its input.
  Any other flow element is handed on by name, so the engine reports it.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
  xmlns:flow="http://ibm.com/mashuphub" exclude-result-prefixes="flow">
  <xsl:output method="xml" omit-xml-declaration="yes" encoding="UTF-8"/>

  <xsl:template name="seq">
    <xsl:param name="id"/>
    <xsl:variable name="op" select="/flow:flow/*[@id = $id]"/>
    <xsl:choose>
      <xsl:when test="$op/self::flow:sort">
        <xsl:call-template name="seq"><xsl:with-param name="id" select="$op/@input"/></xsl:call-template>
      </xsl:when>
      <xsl:otherwise>$<xsl:value-of select="$id"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="/flow:flow">
    <MASHUP><xsl:apply-templates select="*"/></MASHUP>
  </xsl:template>

  <xsl:template match="flow:var">
    <VAR NAME="{@name}" TYPE="URL" PROMPT="{@prompt}"><xsl:value-of select="."/></VAR>
  </xsl:template>

  <xsl:template match="flow:source">
    <IMPORT ALIAS="${@id}" OUTVAR="${@id}"
        TYPE="{translate(concat(@type, substring('url', 1, 3 * not(@type))), 'urlsting', 'URLSTING')}">
      <xsl:if test="@freshness"><xsl:attribute name="FRESHNESS"><xsl:value-of select="@freshness"/></xsl:attribute></xsl:if>
      <xsl:variable name="base" select="flow:param[@position = '0']"/>
      <xsl:value-of select="$base"/>
      <xsl:for-each select="flow:param[@position != '0']">
        <xsl:choose>
          <xsl:when test="position() = 1 and not(contains($base, '?'))">?</xsl:when>
          <xsl:otherwise>&amp;</xsl:otherwise>
        </xsl:choose>
        <xsl:value-of select="concat(@name, '=', .)"/>
      </xsl:for-each>
    </IMPORT>
  </xsl:template>

  <xsl:template match="flow:merge">
    <UNIONMULTI ALIAS="${@id}" OUTVAR="${@id}">
      <xsl:for-each select="flow:input">
        <ITEM INOP="${@ref}">
          <xsl:attribute name="INVAR"><xsl:call-template name="seq"><xsl:with-param name="id" select="@ref"/></xsl:call-template></xsl:attribute>
        </ITEM>
      </xsl:for-each>
    </UNIONMULTI>
  </xsl:template>

  <xsl:template match="flow:sort">
    <ORDERBY ALIAS="${@id}" INOP="${@input}">
      <KEY>
        <xsl:attribute name="SEQ"><xsl:call-template name="seq"><xsl:with-param name="id" select="@input"/></xsl:call-template></xsl:attribute>
        <xsl:if test="@dir"><xsl:attribute name="DIR"><xsl:value-of select="@dir"/></xsl:attribute></xsl:if>
      </KEY>
    </ORDERBY>
  </xsl:template>

  <xsl:template match="flow:output">
    <OUTPUT INOP="${@input}">
      <xsl:attribute name="OUTVAR"><xsl:call-template name="seq"><xsl:with-param name="id" select="@input"/></xsl:call-template></xsl:attribute>
      <xsl:if test="@mimetype"><xsl:attribute name="MIMETYPE"><xsl:value-of select="@mimetype"/></xsl:attribute></xsl:if>
    </OUTPUT>
  </xsl:template>

  <xsl:template match="*">
    <xsl:element name="{translate(local-name(), 'abcdefghijklmnopqrstuvwxyz', 'ABCDEFGHIJKLMNOPQRSTUVWXYZ')}"/>
  </xsl:template>
</xsl:stylesheet>
